// Stand-in for the game's PacketBuffer: a Netty buffer with the game's own reads and writes
// (var ints, item stacks by registry id and count, block positions).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public PacketBuffer writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    public PacketBuffer writeItemStack(ItemStack stack, boolean limitedTag) {
        if (stack.func_190926_b()) {
            buf.writeBoolean(false);
        } else {
            buf.writeBoolean(true);
            func_150787_b(ForgeRegistries.ITEMS.getID(stack.func_77973_b()));
            // No NBT tag follows the count here, and limitedTag is ignored; the game's writer also
            // sends the stack's tag.
            buf.writeByte(stack.func_190916_E());
        }
        return this;
    }

    public ItemStack func_150791_c() {
        if (!buf.readBoolean()) {
            return ItemStack.field_190927_a;
        }
        Item item = ForgeRegistries.ITEMS.getValue(func_150792_a());
        return new ItemStack(item, buf.readByte());
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        // Three ints here; the game packs the position into one long.
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() {
        return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }
}
