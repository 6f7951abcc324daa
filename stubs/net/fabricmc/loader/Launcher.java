// Stand-in for Fabric Loader and the game's launch: loads the mod, applies its HEAD injections and plays one session.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Launcher {
    private static final ClassLoader LOADER = Launcher.class.getClassLoader();
    private static final List<Hook> HOOKS = new ArrayList<>();
    private static boolean loaded;

    private record Hook(String target, String method, Method handler, Object mixin) {
    }

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            // Only each config's client list is read, while Mixin also applies its mixins and
            // server lists.
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                Class<?> mixinClass = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
                ClassNode node = new ClassNode();
                new ClassReader(LOADER.getResourceAsStream(mixinClass.getName().replace('.', '/') + ".class")).accept(node, 0);
                for (var annotation : node.invisibleAnnotations) {
                    if (annotation.desc.equals(Type.getDescriptor(Mixin.class))) {
                        // Only the first target named in @Mixin gets hooks, while Mixin applies a
                        // mixin to every listed target.
                        addHooks(mixinClass, ((Type) ((List<?>) annotation.values.get(1)).get(0)).getClassName());
                    }
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement entry : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(LOADER.getResourceAsStream(resource))).getAsJsonObject();
    }

    private static void addHooks(Class<?> mixinClass, String target) throws ReflectiveOperationException {
        Object mixin = mixinClass.getConstructor().newInstance();
        for (Method handler : mixinClass.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            // Only @Inject handlers at HEAD become hooks, while Mixin also applies other injection
            // points.
            if (inject != null && inject.at()[0].value().equals("HEAD")) {
                handler.setAccessible(true);
                for (String method : inject.method()) {
                    HOOKS.add(new Hook(target, method, handler, mixin));
                }
            }
        }
    }

    public static void head(Object target, String method, Object... args) {
        for (Hook hook : HOOKS) {
            if (hook.target.equals(target.getClass().getName()) && hook.method.equals(method)) {
                Object[] withInfo = Arrays.copyOf(args, args.length + 1);
                // The callback is not cancellable, so a handler that calls cancel throws, where a
                // cancellable Mixin injection would skip the method.
                withInfo[args.length] = new CallbackInfo(method, false);
                try {
                    hook.handler.invoke(hook.mixin, withInfo);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        class_310 client = class_310.method_1551();
        MinecraftServer server = new MinecraftServer(Path.of(args[0]));
        server.join(client.listener);
        class_329 hud = new class_329();
        for (int frame = 1; frame <= 100; frame++) {
            client.tick();
            class_332 context = new class_332();
            hud.render(context, new class_9779(0));
            System.out.println("frame " + frame + ": " + context.drawn);
        }
        server.stop();
    }
}
