// Stand-in for the game's Entity (with Forge's getEntity): position, motion, rotation, its Random, data
// manager, NBT through its own hooks, moving (with step sounds), passengers and riding, fire, invulnerability,
// sneaking and removal.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> field_200606_g;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private Vector3d positionVec = Vector3d.field_186680_a;
    private Vector3d motion = Vector3d.field_186680_a;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    protected boolean field_70122_E;
    private float field_82151_R;
    private float field_70150_b = 1.0F;
    public boolean field_70128_L;
    private int fire;
    private boolean invulnerable;
    private boolean noGravity;
    private boolean silent;
    private boolean sneaking;
    private ITextComponent customName;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;

    public Entity(EntityType<?> type, World world) {
        this.field_200606_g = type;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    /** The packet that makes this entity on a client; the game's own spawn packets are not modelled (null). */
    @Nullable
    public IPacket<?> func_213297_N() {
        return null;
    }

    public EntityType<?> func_200600_R() {
        return field_200606_g;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public Entity getEntity() {
        return this;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public double func_226277_ct_() {
        return positionVec.field_72450_a;
    }

    public double func_226278_cu_() {
        return positionVec.field_72448_b;
    }

    public double func_226281_cx_() {
        return positionVec.field_72449_c;
    }

    public double func_226283_e_(double heightScale) {
        return func_226278_cu_() + field_200606_g.func_220344_j().field_220316_b * heightScale;
    }

    public Vector3d func_213303_ch() {
        return positionVec;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
    }

    public void func_70107_b(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
    }

    /**
     * Unlike the game's, this does not clamp pitch to -90 to 90, wrap yaw or set the previous yaw
     * and pitch.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public AxisAlignedBB func_174813_aQ() {
        EntitySize size = field_200606_g.func_220344_j();
        double half = size.field_220315_a / 2.0D;
        return new AxisAlignedBB(func_226277_ct_() - half, func_226278_cu_(), func_226281_cx_() - half,
                func_226277_ct_() + half, func_226278_cu_() + size.field_220316_b, func_226281_cx_() + half);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    /** Moves by the vector; past each step distance walked over a block that is not air, that block's step sound plays. */
    public void func_213315_a(Vector3d movement) {
        // Unlike the game's, this has no collision: the position shifts by the full vector, even
        // through blocks.
        this.func_70107_b(func_226277_ct_() + movement.field_72450_a, func_226278_cu_() + movement.field_72448_b,
                func_226281_cx_() + movement.field_72449_c);
        this.field_82151_R += (float) (movement.func_72433_c() * 0.6D);
        BlockPos below = new BlockPos(func_226277_ct_(), func_226278_cu_() - 0.2D, func_226281_cx_());
        BlockState state = field_70170_p.func_180495_p(below);
        if (this.field_82151_R > this.field_70150_b && !state.isAir(field_70170_p, below)) {
            this.field_70150_b = (int) this.field_82151_R + 1;
            this.func_180429_a(below, state);
        }
    }

    public boolean func_233570_aj_() {
        return field_70122_E;
    }

    public void func_230245_c_(boolean onGround) {
        this.field_70122_E = onGround;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_174814_R() {
        return silent;
    }

    public void func_174810_b(boolean silent) {
        this.silent = silent;
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!this.func_174814_R()) {
            field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, func_184176_by(), volume, pitch);
        }
    }

    /**
     * Empty in this stub, so nothing sounds unless a subclass overrides it; the game's plays the
     * block's step sound.
     */
    protected void func_180429_a(BlockPos pos, BlockState state) {
    }

    public void func_70071_h_() {
        this.field_70169_q = func_226277_ct_();
        this.field_70167_r = func_226278_cu_();
        this.field_70166_s = func_226281_cx_();
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
        // Unlike the game, fire here never goes out in water, and fire-immune types burn like any
        // other.
        if (fire > 0) {
            if (fire % 20 == 0) {
                this.func_70097_a(DamageSource.field_76377_j, 1.0F);
            }
            --fire;
        }
    }

    /**
     * The game shortens this time by fire protection on a living entity's armour; this stub does
     * not.
     */
    public void func_70015_d(int seconds) {
        this.fire = Math.max(fire, seconds * 20);
    }

    public int func_223314_ad() {
        return fire;
    }

    /** As the game's: a plain entity takes no hit; boats, minecarts and living entities override this. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return invulnerable && source != DamageSource.field_76380_i && !source.func_180136_u();
    }

    public boolean func_190530_aW() {
        return invulnerable;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) {
        return this.func_199702_a(item, 0);
    }

    @Nullable
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) {
        return this.func_70099_a(new ItemStack(item), (float) offsetY);
    }

    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) {
            return null;
        }
        // The game also gives the item its default pickup delay; this stub leaves it unset.
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + offsetY, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    @Nullable
    public Team func_96124_cp() {
        // Always null here, while the game looks up the entity's team on the world scoreboard.
        return null;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        this.customName = name;
    }

    public boolean func_184220_m(Entity entity) {
        return this.func_184205_a(entity, false);
    }

    public boolean func_184205_a(Entity entity, boolean force) {
        // The game also refuses a mount that is itself riding this entity, directly or through
        // other mounts; this stub has no such check.
        if (entity == ridingEntity || entity == this || (!force && !entity.func_184228_n(this))) {
            return false;
        }
        this.func_184210_p();
        this.ridingEntity = entity;
        entity.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    protected boolean func_184228_n(Entity entity) {
        return passengers.isEmpty();
    }

    @Nullable
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    @Nullable
    public Entity func_184179_bs() {
        return null;
    }

    /**
     * The game writes position as a Pos list and rotation as a Rotation list, plus motion, custom
     * name and more; this stub uses separate X, Y, Z, Yaw and Pitch keys only.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_74780_a("X", func_226277_ct_());
        compound.func_74780_a("Y", func_226278_cu_());
        compound.func_74780_a("Z", func_226281_cx_());
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_186854_a("UUID", field_96093_i);
        compound.func_74757_a("Invulnerable", invulnerable);
        compound.func_74757_a("NoGravity", noGravity);
        compound.func_74777_a("Fire", (short) fire);
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        this.func_70012_b(compound.func_74769_h("X"), compound.func_74769_h("Y"), compound.func_74769_h("Z"),
                compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        this.invulnerable = compound.func_74767_n("Invulnerable");
        this.noGravity = compound.func_74767_n("NoGravity");
        this.fire = compound.func_74765_d("Fire");
        this.func_70037_a(compound);
    }
}
