// Stand-in for the game's Particle: a position and motion; a tick moves it and ages it out.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld field_187122_b;
    protected final Random field_187136_p = new Random();
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected int field_70546_d;
    protected int field_70547_e;
    protected boolean field_187133_m;

    protected Particle(ClientWorld world, double x, double y, double z) {
        this.field_187122_b = world;
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
        this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(world, x, y, z);
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed;
        this.field_187131_k = zSpeed;
    }

    /**
     * Motion is added unchanged here; the game also applies gravity, collisions, drag and ground
     * friction.
     */
    public void func_189213_a() {
        if (field_70546_d++ >= field_70547_e) {
            this.field_187133_m = true;
        } else {
            this.field_187126_f += field_187129_i;
            this.field_187127_g += field_187130_j;
            this.field_187128_h += field_187131_k;
        }
    }

    public abstract IParticleRenderType func_217558_b();

    public double getX() {
        return field_187126_f;
    }

    public double getY() {
        return field_187127_g;
    }

    public double getZ() {
        return field_187128_h;
    }
}
