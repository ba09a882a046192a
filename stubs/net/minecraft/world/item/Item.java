// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    public final int maxDamage;

    /**
     * Keeps only max damage; Minecraft also reads stack size and more.
     */
    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public static class Properties {
        private int maxDamage;

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
