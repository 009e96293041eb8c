// Stand-in for GeckoLib's AnimationController: runs its predicate on an event and keeps the animation
// the predicate set.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    protected T animatable;
    private final String name;
    public double transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationBuilder currentAnimationBuilder = new AnimationBuilder();

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    /**
     * Only stores the builder, whereas GeckoLib's controller loads the animations and starts a
     * transition when the list differs from the current one.
     */
    public void setAnimation(AnimationBuilder builder) {
        this.currentAnimationBuilder = builder;
    }

    public AnimationBuilder getCurrentAnimationBuilder() {
        return currentAnimationBuilder;
    }

    public PlayState process(AnimationEvent<T> event) {
        event.setController(this);
        return animationPredicate.test(event);
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
