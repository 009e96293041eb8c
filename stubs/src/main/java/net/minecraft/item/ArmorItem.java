// Stand-in for the game's ArmorItem: only its dispense behaviour, which a dispenser would use to equip it.
package net.minecraft.item;

import net.minecraft.dispenser.IDispenseItemBehavior;

public class ArmorItem extends Item {
    public static final IDispenseItemBehavior field_96605_cw = new IDispenseItemBehavior() {
    };

    public ArmorItem(Item.Properties properties) {
        super(properties);
    }
}
