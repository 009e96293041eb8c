/*
 * Subscribes to the default game event bus for the darg mod but declares no handlers, so it reacts
 * to nothing.
 */
package com.brasavio.darg.common.events;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darg")
public class ModEvents {

}
