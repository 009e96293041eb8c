// Stand-in for the game's CompoundNBT: named saved values (numbers, strings, compounds and lists).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return values.keySet();
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_218657_a(String key, INBT value) {
        values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    /**
     * Stored as a string here; the game stores a UUID as an array of four ints.
     */
    public void func_186854_a(String key, UUID value) {
        values.put(key, value.toString());
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public UUID func_186857_a(String key) {
        return UUID.fromString(func_74779_i(key));
    }

    /**
     * Only a string that parses as a UUID counts here; the game checks for a four-int array.
     */
    public boolean func_186855_b(String key) {
        Object value = values.get(key);
        if (!(value instanceof String)) {
            return false;
        }
        try {
            UUID.fromString((String) value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /**
     * type is ignored here; the game gives an empty list when a non-empty stored list holds
     * another element type.
     */
    public ListNBT func_150295_c(String key, int type) {
        Object value = values.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((key, value) -> copy.values.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Prints as a Java map here, not in the game's NBT text form.
        return values.toString();
    }
}
