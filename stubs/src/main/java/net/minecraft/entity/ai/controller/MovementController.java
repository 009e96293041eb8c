// Stand-in for the game's MovementController: the spot a mob was told to move to (not ticked here).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    private boolean updating;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public boolean func_75640_a() {
        return updating;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        // Stays true: unlike the game, no tick ever moves the mob or resets this.
        this.updating = true;
    }

    public double func_179917_d() {
        return field_75646_b;
    }

    public double func_179919_e() {
        return field_75647_c;
    }

    public double func_179918_f() {
        return field_75644_d;
    }
}
