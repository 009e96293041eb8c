// Stand-in for the game's tags: a named, fixed list of elements.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Tag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final List<T> elements;

    @SafeVarargs
    public Tag(String name, T... elements) {
        this.name = new ResourceLocation(name);
        // Contents are fixed here; the game loads each tag's members from data packs.
        this.elements = Arrays.asList(elements);
    }

    @Override
    public boolean func_230235_a_(T element) {
        return elements.contains(element);
    }

    @Override
    public List<T> func_230236_b_() {
        return elements;
    }

    @Override
    public ResourceLocation func_230234_a_() {
        return name;
    }
}
