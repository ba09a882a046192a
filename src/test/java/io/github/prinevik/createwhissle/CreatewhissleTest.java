/*
 * Drives the mod through one Game loaded for the whole class. Tests place engines and shafts, use
 * the silencer, break blocks, rejoin or switch dimension, then check the saved silenced set, the
 * item's damage, the player's message and what the sound handler does to a played sound. Saved
 * data carries over between tests, since reset clears only the client set, the multiplier and the
 * player's level, so tests keep apart by x range.
 */
package io.github.prinevik.createwhissle;

import static io.github.prinevik.createwhissle.Createwhissle.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import io.github.prinevik.createwhissle.client.*;
import io.github.prinevik.createwhissle.data.SilencedEngineSavedData;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.*;

class CreatewhissleTest {
    static final Game GAME = Game.load();

    @BeforeEach
    void reset() {
        ClientSilencedEngines.setAllSilenced(Set.of());
        Config.CLIENT.silencedVolumeMultiplier.set(0);
        GAME.player.level = GAME.overworld;
    }

    static BlockPos p(int x) {
        return new BlockPos(x, 64, 0);
    }

    /**
     * Places an engine at x and a powered shaft at x + 2 linked to it. The shaft's enginePos is
     * shaft minus engine, (2, 0, 0) here. Returns the engine's position.
     */
    static BlockPos engine(int x) {
        GAME.placeEngine(p(x));
        GAME.placeShaft(p(x + 2), p(x));
        return p(x);
    }

    static SoundInstance play(String id, double x) {
        // Volume 0.8 makes muffling checkable: at multiplier 0.25 it becomes 0.8 × 0.25 = 0.2.
        return GAME.playSound(id, x, 64, 0, 0.8F);
    }

    static boolean silenced(int x) {
        return SilencedEngineSavedData.get(GAME.overworld).isSilenced(p(x));
    }

    @Test
    void loadingRegistersItemTabAndPackets() {
        assertEquals(64, STEAM_ENGINE_SILENCER.get().maxDamage);
        assertEquals("itemGroup.createwhissle", MAIN_TAB.get().title.key());
        assertEquals(List.of(STEAM_ENGINE_SILENCER.get()), MAIN_TAB.get().getItems());
    }

    @Test
    void silencerOnShaftSilencesItsEngine() {
        int damage = GAME.stack.damage;
        engine(100);
        assertEquals(CONSUME, GAME.use(p(102)));
        assertTrue(silenced(100) && !silenced(102));
        assertEquals(true, GAME.overworld.m_7702_(p(100)).getPersistentData().get("CreateWhissleSilenced"));
        assertNull(play("create:steam", 100));
        assertEquals(damage + 1, GAME.stack.damage);
        assertEquals("message.createwhissle.engine_silenced", GAME.player.message.key());
    }

    @Test
    void breakingLiftsTheSilenceAndOnlyThen() {
        GAME.use(engine(200));
        GAME.breakBlock(p(200));
        assertFalse(silenced(200));
        assertNotNull(play("create:steam", 200));
        // Only the client knows this position. Breaking it on the server, where it was never
        // silenced, must leave the client's entry in place.
        ClientSilencedEngines.addSilenced(p(210));
        GAME.breakBlock(p(210));
        assertTrue(ClientSilencedEngines.isSilencedNear(p(210)));
        GAME.changeDimension();
        engine(220);
        GAME.changeDimension();
        // The client is back in the overworld, so whatever this nether use does must not mute
        // position 220 there.
        GAME.stack.item.m_6225_(new UseOnContext(GAME.nether, p(220), null, GAME.stack, InteractionHand.MAIN_HAND));
        assertNotNull(play("create:steam", 220));
        GAME.use(engine(220));
        // A break at the same position in the other dimension must leave the overworld engine
        // silenced.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(GAME.nether, p(220)));
        assertNull(play("create:steam", 220));
    }

    @Test
    void joiningAndChangingDimensionSendTheLevelsSet() {
        GAME.use(engine(300));
        // rejoin saves and reloads saved data and empties the client set, so the mute at 300
        // afterwards must come from the login sync.
        GAME.rejoin();
        assertNull(play("create:steam", 300));
        GAME.changeDimension();
        assertNotNull(play("create:steam", 300));
    }

    @Test
    void multiplierDropsMufflesOrKeepsSounds() {
        GAME.use(engine(400));
        // With the default multiplier of 0 a muted sound is dropped. With the 705 check below,
        // this pins the reach: 4.4 blocks off still mutes, 5 does not.
        assertNull(play("create:steam", 404.4));
        Config.CLIENT.silencedVolumeMultiplier.set(0.25);
        SoundInstance sound = play("create:steam", 401);
        assertInstanceOf(MuffledSoundInstance.class, sound);
        assertEquals(List.of(0.2F, 401.0, "create:steam"), List.of(sound.m_7769_(), sound.m_7772_(), sound.m_7904_().toString()));
        Config.CLIENT.silencedVolumeMultiplier.set(1);
        assertInstanceOf(SimpleSoundInstance.class, play("create:steam", 401));
    }

    @Test
    void useThatSilencesNothing() {
        GAME.placeEngine(p(500));
        assertEquals(CONSUME, GAME.use(p(500)));
        assertEquals("message.createwhissle.engine_not_assembled", GAME.player.message.key());
        assertFalse(silenced(500));
        GAME.use(engine(510));
        int damage = GAME.stack.damage;
        // A second use on an already silenced engine returns SUCCESS and, as the last check shows,
        // costs no durability.
        assertEquals(SUCCESS, GAME.use(p(510)));
        assertEquals("message.createwhissle.engine_already_silenced", GAME.player.message.key());
        GAME.placeShaft(p(520), p(530));
        assertEquals(PASS, GAME.use(p(520)));
        assertEquals(PASS, GAME.use(p(530)));
        // On a client-side level the item reports SUCCESS but silences nothing and leaves damage
        // unchanged.
        Level client = new Level(true);
        client.blockEntities.put(p(540), GAME.overworld.m_7702_(engine(540)));
        assertEquals(SUCCESS, GAME.stack.item.m_6225_(new UseOnContext(client, p(540), GAME.player, GAME.stack, InteractionHand.MAIN_HAND)));
        assertFalse(silenced(540));
        assertEquals(damage, GAME.stack.damage);
    }

    @Test
    void onlyEngineSoundsNearASilencedEngineAreMuted() {
        GAME.use(engine(700));
        assertNotNull(play("other:steam", 700));
        assertNotNull(play("create:cogwheel", 700));
        assertNotNull(play("create:steam", 705));
        assertNull(play("minecraft:block.fire.extinguish", 700));
        assertNull(play("minecraft:block.candle.extinguish", 700));
    }
}
