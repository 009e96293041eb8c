// Stand-in for the game's BaseTreeFeatureConfig: a tree's trunk and leaves blocks and their shapes.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227368_m_;
    public final BlockStateProvider field_227369_n_;
    public final FoliagePlacer field_236677_f_;
    public final AbstractTrunkPlacer field_236678_g_;
    public final AbstractFeatureSizeType field_236679_h_;

    private BaseTreeFeatureConfig(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer,
            AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType minimumSize) {
        this.field_227368_m_ = trunkProvider;
        this.field_227369_n_ = leavesProvider;
        this.field_236677_f_ = foliagePlacer;
        this.field_236678_g_ = trunkPlacer;
        this.field_236679_h_ = minimumSize;
    }

    public static class Builder {
        private final BaseTreeFeatureConfig config;

        public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer,
                AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType minimumSize) {
            this.config = new BaseTreeFeatureConfig(trunkProvider, leavesProvider, foliagePlacer, trunkPlacer, minimumSize);
        }

        /**
         * Each call returns the one config built in the constructor, whereas the game's builder
         * makes a new config on every call.
         */
        public BaseTreeFeatureConfig func_225568_b_() {
            return config;
        }
    }
}
