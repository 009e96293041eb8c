// Stand-in for Forge's ForgeEventFactory: mob griefing follows the game rule; taming posts its event on
// the game bus and tells whether it was canceled.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

public class ForgeEventFactory {
    /**
     * Posts no event; in Forge, listeners may override the game rule.
     */
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }

    public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
        return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
    }
}
