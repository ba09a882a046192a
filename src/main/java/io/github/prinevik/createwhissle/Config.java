/*
 * Builds the client-side settings once in the static block. Forge's builder runs Client's
 * constructor, and both the finished spec (for registration with the loader) and the Client
 * instance (whose value handles are read at runtime) are kept. The only setting is a 0.0 to 1.0
 * multiplier for silenced engine sounds.
 */
package io.github.prinevik.createwhissle;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure passes the builder to Client::new and returns that object paired with the
        // built spec, so the handle and the spec share the same definition.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class Client {
        public final ForgeConfigSpec.DoubleValue silencedVolumeMultiplier;

        public Client(ForgeConfigSpec.Builder builder) {
            builder.comment("Create Whissle - Silencer Settings").push("silencer");

            silencedVolumeMultiplier = builder
                    .comment(
                            "Volume multiplier applied to silenced Steam Engines.",
                            "0.0 = 100% Muted (Completely silent - default)",
                            "0.1 = 90% Muted (Very quiet)",
                            "0.25 = 75% Muted (Quiet ambient)",
                            "0.5 = 50% Muted (Half volume)",
                            "1.0 = 0% Muted (Normal volume)")
                    .defineInRange("silencedVolumeMultiplier", 0.0, 0.0, 1.0);

            // pop closes the "silencer" section opened by push above, so the spec is built with no
            // section left open.
            builder.pop();
        }
    }
}
