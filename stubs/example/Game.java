// Stand-in game: loads the mod as Forge does, then takes a player's actions from standard input.
package example;

import com.google.gson.*;
import com.simibubi.create.content.kinetics.steamEngine.*;
import io.github.prinevik.createwhissle.*;
import io.github.prinevik.createwhissle.client.*;
import io.github.prinevik.createwhissle.event.CommonEventHandler;
import io.github.prinevik.createwhissle.network.ModNetworking;
import java.io.*;
import java.lang.ref.WeakReference;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Game {
    public final ServerLevel overworld = new ServerLevel("overworld");
    public final ServerLevel nether = new ServerLevel("the_nether");
    public final ServerPlayer player = new ServerPlayer(overworld);
    public final ItemStack stack = Createwhissle.STEAM_ENGINE_SILENCER.get().m_7968_();

    public static Game load() {
        IEventBus modEventBus = new IEventBus();
        ModLoadingContext.get().modId = Createwhissle.class.getAnnotation(Mod.class).value();
        ModLoadingContext.get().modEventBus = modEventBus;
        new Createwhissle();
        // Registers only these two subscriber classes, where Forge scans the mod for every
        // annotated one.
        for (Class<?> subscriber : List.of(CommonEventHandler.class, ClientSoundEventHandler.class)) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modEventBus.post(setup);
        setup.work.forEach(Runnable::run);
        Game game = new Game();
        ModNetworking.CHANNEL.client = game.player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
        return game;
    }

    public void placeEngine(BlockPos pos) {
        player.level.blockEntities.put(pos, new SteamEngineBlockEntity(pos));
    }

    public void placeShaft(BlockPos pos, BlockPos enginePos) {
        PoweredShaftBlockEntity shaft = new PoweredShaftBlockEntity(pos);
        shaft.enginePos = pos.m_121996_(enginePos);
        player.level.blockEntities.put(pos, shaft);
        if (player.level.m_7702_(enginePos) instanceof SteamEngineBlockEntity engine) {
            engine.target = new WeakReference<>(shaft);
        }
    }

    public InteractionResult use(BlockPos pos) {
        player.message = null;
        player.level.sent.clear();
        return stack.isEmpty() ? InteractionResult.PASS
                : stack.item.m_6225_(new UseOnContext(player.level, pos, player, stack, InteractionHand.MAIN_HAND));
    }

    public SoundInstance playSound(String sound, double x, double y, double z, float volume) {
        String[] id = sound.split(":");
        PlaySoundEvent event = new PlaySoundEvent(new SimpleSoundInstance(new ResourceLocation(id[0], id[1]), SoundSource.BLOCKS, volume, 1.0F, x, y, z));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getSound();
    }

    public void breakBlock(BlockPos pos) {
        // The block entity is removed even if a handler cancels the event; in Minecraft a
        // cancelled BreakEvent keeps the block.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.level, pos));
        player.level.blockEntities.remove(pos);
    }

    public void rejoin() {
        overworld.m_8895_().saveAndReload();
        nether.m_8895_().saveAndReload();
        ClientSilencedEngines.setAllSilenced(Set.of());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void changeDimension() {
        player.level = player.level == overworld ? nether : overworld;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        Game game = load();
        Map<?, ?> english = new Gson().fromJson(new InputStreamReader(Game.class.getResourceAsStream("/assets/createwhissle/lang/en_us.json")), Map.class);
        CreativeModeTab tab = Createwhissle.MAIN_TAB.get();
        System.out.println("silencedVolumeMultiplier = " + Config.CLIENT.silencedVolumeMultiplier.get() + "\ncreative tab: " + english.get(tab.title.key()));
        Createwhissle.ITEMS.getEntries().stream().filter(item -> tab.getItems().contains(item.get()))
                .forEach(item -> System.out.println("  item: " + english.get("item." + item.id.toString().replace(':', '.'))));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                switch (w[0]) {
                    case "engine" -> game.placeEngine(pos(w, 1));
                    case "shaft" -> game.placeShaft(pos(w, 1), pos(w, 4));
                    case "use" -> {
                        InteractionResult result = game.use(pos(w, 1));
                        System.out.println(result + (game.player.message == null ? "" : ": " + english.get(game.player.message.key()))
                                + " (damage " + game.stack.damage + (game.stack.isEmpty() ? ", the silencer broke)" : ")"));
                        game.player.level.sent.forEach(sent -> System.out.println("  sent " + sent));
                    }
                    case "sound" -> {
                        SoundInstance played = game.playSound(w[1], Double.parseDouble(w[2]),
                                Double.parseDouble(w[3]), Double.parseDouble(w[4]), Float.parseFloat(w[5]));
                        System.out.println(w[1] + (played == null ? " dropped" : " plays at " + played.m_7769_()));
                    }
                    case "break" -> game.breakBlock(pos(w, 1));
                    case "rejoin" -> game.rejoin();
                    case "dimension" -> game.changeDimension();
                    default -> throw new NumberFormatException();
                }
                System.out.print(w[0].equals("use") || w[0].equals("sound") ? "" : w[0] + " done, in " + ((ServerLevel) game.player.level).name + "\n");
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println("usage: engine X Y Z | shaft X Y Z EX EY EZ | use X Y Z | sound NAMESPACE:PATH X Y Z VOLUME | break X Y Z | rejoin | dimension");
            }
        }
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }
}
