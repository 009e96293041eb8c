/*
 * Plain item with no behaviour of its own beyond the base Item.
 */
package com.brasavio.darg.common.items;

import net.minecraft.item.Item;

public class CorruptedEyeOfKatsu extends Item {
    public CorruptedEyeOfKatsu(Properties properties) {
        super(properties);
    }
}
