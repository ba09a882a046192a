// Stand-in for Minecraft: a player that keeps what it was shown.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public class Player {
    public Level level;
    public Component message;
    public InteractionHand brokenItemHand;

    public Player(Level level) { this.level = level; }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    public void m_21190_(InteractionHand hand) { brokenItemHand = hand; }
    public Level m_9236_() { return level; }
}
