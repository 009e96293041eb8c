/*
 * Empty class, marked to exist only in the client distribution.
 */
package com.brasavio.darg.client.util;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientUtils {
}
