// Stand-in for the game's World: block states by position (air where none was set), the tile entities
// of blocks that have one, the entities added, and a record of what the game would play, show or send
// (sounds, particles, level events, entity statuses, explosions, the spawn packets a server world sends),
// so that a run can read it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockReader {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    private Difficulty difficulty = Difficulty.NORMAL;

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<EntityStatus> entityStatuses = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<IPacket<?>> spawnPackets = new ArrayList<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * The flags are ignored here, no neighbour updates or block callbacks run, and no build height
     * limit applies, unlike the game.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.func_185334_h();
        BlockState old = func_180495_p(key);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(key, state);
        if (old.func_177230_c() != state.func_177230_c() || !state.hasTileEntity()) {
            tileEntities.remove(key);
        }
        if (state.hasTileEntity() && !tileEntities.containsKey(key)) {
            TileEntity tileEntity = state.createTileEntity(this);
            if (tileEntity != null) {
                tileEntity.func_226984_a_(this, key);
                tileEntities.put(key, tileEntity);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // This always sets air and ignores isMoving; the game leaves the fluid's block, so a
        // waterlogged block becomes water.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.func_226984_a_(this, pos);
        tileEntities.put(pos.func_185334_h(), tileEntity);
    }

    public boolean func_217376_c(Entity entity) {
        // Adding sets the entity's world here, and a removed or repeated entity still gets true,
        // where the server world returns false.
        entity.field_70170_p = this;
        if (!entities.contains(entity)) {
            entities.add(entity);
            IPacket<?> packet = field_72995_K ? null : entity.func_213297_N();
            if (packet != null) {
                spawnPackets.add(packet);
            }
        }
        return true;
    }

    /** The entities added and not removed. */
    public List<Entity> func_217416_b() {
        entities.removeIf(entity -> entity.field_70128_L);
        return new ArrayList<>(entities);
    }

    /**
     * This is always NORMAL, since nothing here changes it; the game reads the world's setting.
     */
    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public RecipeManager func_199532_z() {
        return recipeManager;
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // The sound is recorded whatever the player; the game's server skips that player, and its
        // client plays the sound only for the local one.
        sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch));
    }

    public void func_217384_a(@Nullable PlayerEntity player, Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound, category, volume, pitch));
    }

    public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Particles are recorded on either side here; in the game, a server world shows none.
        particles.add(new Particle(data, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void func_72960_a(Entity entity, byte state) {
        entityStatuses.add(new EntityStatus(entity, state));
    }

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
        explosions.add(explosion);
        // A client world only records the explosion here, while the game's client world runs it as
        // well.
        if (!field_72995_K) {
            explosion.explode();
        }
        return explosion;
    }

    public static final class Sound {
        public final Entity entity;
        public final double x;
        public final double y;
        public final double z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume;
        public final float pitch;

        Sound(Entity entity, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.entity = entity;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    public static final class Particle {
        public final IParticleData data;
        public final double x;
        public final double y;
        public final double z;
        public final double xSpeed;
        public final double ySpeed;
        public final double zSpeed;

        Particle(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            this.data = data;
            this.x = x;
            this.y = y;
            this.z = z;
            this.xSpeed = xSpeed;
            this.ySpeed = ySpeed;
            this.zSpeed = zSpeed;
        }
    }

    public static final class LevelEvent {
        public final int type;
        public final BlockPos pos;
        public final int data;

        LevelEvent(int type, BlockPos pos, int data) {
            this.type = type;
            this.pos = pos;
            this.data = data;
        }
    }

    public static final class EntityStatus {
        public final Entity entity;
        public final byte state;

        EntityStatus(Entity entity, byte state) {
            this.entity = entity;
            this.state = state;
        }
    }
}
