// Stand-in for the game's GameRules: the boolean rules the stand-in reads (mob griefing, on by default).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey field_223599_b = new RuleKey("mobGriefing", true);

    private final Map<RuleKey, Boolean> values = new HashMap<>();

    public boolean func_223586_b(RuleKey key) {
        return values.getOrDefault(key, key.defaultValue);
    }

    public void set(RuleKey key, boolean value) {
        values.put(key, value);
    }

    /**
     * There is no equals here, so a lookup matches only the same key object; the game's keys match
     * by name.
     */
    public static final class RuleKey {
        private final String name;
        private final boolean defaultValue;

        public RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
