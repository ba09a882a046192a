// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    private DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }

    public List<Item> getItems() {
        List<Item> items = new ArrayList<>();
        // Reruns the generator on every call with null parameters; Minecraft caches the built
        // contents.
        generator.accept(null, items::add);
        return items;
    }

    public interface Output { void m_246326_(Item item); }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        /**
         * Ignores the icon, unlike Minecraft.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
