// Stand-in for the game's IResource: a resource file's contents.
package net.minecraft.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_199027_b();
}
