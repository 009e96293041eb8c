// Stand-in for GeckoLib's RawAnimation: an animation's name and whether it loops.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public String animationName;
    public Boolean loop;

    public RawAnimation(String animationName, Boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
