// Stand-in for Minecraft 1.21.1: values by id. An unregistered value's key is the default id. An id of the modpack's
// other mods (any namespace that no loaded mod claims) resolves, at its first look-up, to a plain value registered under it;
// an id of a loaded mod resolves only once that mod has registered it.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
    private final Set<String> modNamespaces = new HashSet<>();
    private final ResourceLocation defaultKey;
    private final Supplier<T> plainValue;

    public DefaultedRegistry(ResourceLocation defaultKey, Supplier<T> plainValue) {
        this.defaultKey = defaultKey;
        this.plainValue = plainValue;
    }

    public void addModNamespace(String namespace) {
        modNamespaces.add(namespace);
    }

    public void register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        keys.put(value, id);
    }

    public ResourceLocation getKey(T value) {
        return keys.getOrDefault(value, defaultKey);
    }

    public Optional<T> getOptional(ResourceLocation id) {
        if (id == null) return Optional.empty();
        if (!byId.containsKey(id) && !modNamespaces.contains(id.namespace())) {
            register(id, plainValue.get());
        }
        return Optional.ofNullable(byId.get(id));
    }
}
