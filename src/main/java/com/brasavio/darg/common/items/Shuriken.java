/*
 * Plain item with no behaviour of its own; everything comes from the Properties it is given.
 */
package com.brasavio.darg.common.items;

import net.minecraft.item.Item;

public class Shuriken extends Item {
    public Shuriken(Properties properties) {
        super(properties);
    }
}
