// Stand-in for the game's ParticleManager: keeps a factory per particle type, loads each type's sprite
// list from its particle definition (a missing definition or texture fails), and makes the particles
// added in the client world through the factories.
package net.minecraft.client.particle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonElement;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ParticleManager {
    private final IResourceManager resourceManager;
    private final Map<ResourceLocation, IParticleFactory<?>> factories = new HashMap<>();
    private final Map<ResourceLocation, AnimatedSprite> sprites = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public ParticleManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> metaFactory) {
        AnimatedSprite sprite = new AnimatedSprite();
        sprites.put(type.getRegistryName(), sprite);
        factories.put(type.getRegistryName(), metaFactory.create(sprite));
    }

    @SuppressWarnings("unchecked")
    public <T extends IParticleData> Particle addParticle(ClientWorld world, T data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ResourceLocation name = data.func_197554_b().getRegistryName();
        IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(name);
        if (factory == null) {
            return null;
        }
        // Sprites load on the first particle of each type here, not at resource reload as in the
        // game, and a missing texture throws instead of showing the missing-texture sprite.
        sprites.get(name).load(name);
        Particle particle = factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprite);
    }

    private final class AnimatedSprite implements IAnimatedSprite {
        private final List<TextureAtlasSprite> list = new ArrayList<>();

        void load(ResourceLocation particle) {
            if (!list.isEmpty()) {
                return;
            }
            ResourceLocation definition = new ResourceLocation(particle.func_110624_b(), "particles/" + particle.func_110623_a() + ".json");
            for (JsonElement texture : IResourceManager.readJson(resourceManager, definition).getAsJsonArray("textures")) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                ResourceLocation file = new ResourceLocation(name.func_110624_b(), "textures/particle/" + name.func_110623_a() + ".png");
                try {
                    resourceManager.func_199002_a(file).func_199027_b().close();
                } catch (IOException e) {
                    throw new IllegalStateException("Missing particle texture " + file, e);
                }
                list.add(new TextureAtlasSprite(name));
            }
            if (list.isEmpty()) {
                throw new IllegalStateException("Missing texture list for particle " + particle);
            }
        }

        @Override
        public TextureAtlasSprite func_217591_a(int particleAge, int particleMaxAge) {
            // A zero max age picks the first sprite here; the game divides by the max age
            // directly.
            return list.get(particleAge * (list.size() - 1) / Math.max(1, particleMaxAge));
        }

        @Override
        public TextureAtlasSprite func_217590_a(Random rand) {
            return list.get(rand.nextInt(list.size()));
        }
    }
}
