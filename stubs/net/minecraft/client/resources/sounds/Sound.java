// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

public class Sound {
}
