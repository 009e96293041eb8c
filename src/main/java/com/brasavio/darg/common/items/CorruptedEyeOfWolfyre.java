/*
 * Plain item with no behaviour of its own beyond the base Item.
 */
package com.brasavio.darg.common.items;

import net.minecraft.item.Item;

public class CorruptedEyeOfWolfyre extends Item {
    public CorruptedEyeOfWolfyre(Properties properties) {
        super(properties);
    }
}
