// Stand-in for Forge: entries are made when it joins a bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modid) { this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceLocation registry, String modid) { return new DeferredRegister<>(modid); }
    public List<RegistryObject<? extends T>> getEntries() { return entries; }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(object);
        return object;
    }

    /**
     * Ignores the bus and builds every entry at once, while Forge waits for the registry event.
     */
    public void register(IEventBus bus) {
        entries.forEach(RegistryObject::create);
    }
}
