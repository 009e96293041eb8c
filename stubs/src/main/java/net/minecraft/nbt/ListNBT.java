// Stand-in for the game's ListNBT: a saved list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int index) {
        // An index out of range throws here; the game gives an empty compound.
        INBT value = get(index);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT value : this) {
            copy.add(value.func_74737_b());
        }
        return copy;
    }
}
