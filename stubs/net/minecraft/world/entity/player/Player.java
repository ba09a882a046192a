// Stand-in for Minecraft: keeps the message a player was shown.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public class Player {
    public Level level;
    public Component message;

    public Player(Level level) { this.level = level; }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    /**
     * Empty here; Minecraft swings the arm.
     */
    public void m_21190_(InteractionHand hand) { }
    public Level m_9236_() { return level; }
}
