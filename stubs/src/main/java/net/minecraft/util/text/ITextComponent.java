// Stand-in for the game's ITextComponent: a piece of text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
