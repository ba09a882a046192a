// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    public final Item item;
    public int damage;
    private boolean empty;

    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return empty; }

    /**
     * No creative or Unbreaking check here, unlike Minecraft.
     */
    public <T extends Player> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            empty = true;
        }
    }
}
