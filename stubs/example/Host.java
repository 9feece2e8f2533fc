// Plays the game's part: loads the mod as Fabric Loader does, sets a scene and uses the whip and its bolts.
package example;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Host {
	public static final class_2960 ID = class_2960.method_60655("chain-lightning-whip-k7xg3kw4", "allatec");
	private static final Map<?, ?> ENGLISH = read("/assets/chain-lightning-whip-k7xg3kw4/lang/en_us.json");

	private static Map<?, ?> read(String resource) {
		return new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream(resource)), Map.class);
	}

	private static Object create(Object classNames) throws Exception {
		// Builds only the first listed class; Fabric Loader creates every listed entrypoint.
		return Class.forName((String) ((List<?>) classNames).get(0)).getConstructor().newInstance();
	}

	public static void load() throws Exception {
		// Runs the client entrypoint too; Fabric Loader runs it only on clients.
		Map<?, ?> entrypoints = (Map<?, ?>) read("/fabric.mod.json").get("entrypoints");
		((ModInitializer) create(entrypoints.get("main"))).onInitialize();
		((ClientModInitializer) create(entrypoints.get("client"))).onInitializeClient();
	}

	public static String english(class_2561 text) {
		return text.args() == null ? text.content() : String.format((String) ENGLISH.get(text.content()), text.args());
	}

	public static class_1657 scene(class_1937 world, String... positions) {
		class_1657 player = new class_1657(world);
		player.mainHand = new class_1799(class_7923.field_41178.get(ID));
		world.method_8649(player);
		for (String position : positions) {
			String[] p = (position + ",0,0").split(",");
			class_1588 mob = new class_1588(new class_1299<>(null, new class_4048(0.6f, 1.95f)), world);
			mob.method_5814(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
			world.method_8649(mob);
		}
		return player;
	}

	public static String swing(class_1937 world, class_1657 player) {
		class_1799 stack = player.mainHand;
		String result = List.of("SUCCESS", "FAIL", "PASS").get(stack.item.method_7836(world, player, class_1268.field_5808).ordinal());
		List<Float> health = world.entities.stream().filter(class_1309.class::isInstance).map(entity -> ((class_1309) entity).health).toList();
		return result + (player.message == null ? "" : " " + english(player.message)) + ", health " + health + ", durability "
			+ (stack.method_7936() - stack.method_7919()) + ", cooldown " + player.method_7357().get(stack.item)
			+ ", bolts " + (world.entities.size() - health.size()) + ", sounds " + world.sounds;
	}

	public static List<String> tooltip(class_1799 stack, class_1836 type) {
		List<String> lines = new ArrayList<>();
		stack.item.method_67187(stack, null, null, text -> lines.add(english(text)), type);
		return lines;
	}

	public static class_2487 save(class_1297 entity) {
		class_2487 nbt = new class_2487();
		entity.method_5652(nbt);
		return nbt;
	}

	public static <T extends class_1297> T load(class_1299<T> type, class_1937 world, class_2487 nbt) {
		T entity = type.factory().create(type, world);
		entity.method_5749(nbt);
		return entity;
	}

	public static int fade(class_1297 entity) {
		int ticks = 0;
		for (; entity.method_5805(); ticks++) {
			entity.method_5773();
		}
		return ticks;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		load();
		class_1792 whip = class_7923.field_41178.get(ID);
		class_1299<class_1297> boltType = (class_1299<class_1297>) class_7923.field_41177.get(ID);
		System.out.println("Items " + class_7923.field_41178.keySet() + ", entity types " + class_7923.field_41177.keySet() + ", in the Combat tab: "
			+ ItemGroupEvents.ENTRIES.get(class_7706.field_40202).contains(whip) + ", renderer: " + EntityRendererRegistry.FACTORIES.get(boltType).apply(null));
		class_3218 world = new class_3218();
		class_1657 player = scene(world, args);
		System.out.println(swing(world, player) + ", glint " + whip.method_7886(player.mainHand));
		tooltip(player.mainHand, class_1836.field_41071).forEach(System.out::println);

		List<class_1297> bolts = world.entities.subList(args.length + 1, world.entities.size());
		System.out.println("Bolts gone after " + bolts.stream().mapToInt(Host::fade).max().orElse(0) + " ticks, " + world.particles + " particles");
		if (!bolts.isEmpty()) {
			class_2487 saved = save(bolts.get(0));
			System.out.println("Saved " + saved + ", loaded and saved the same: " + saved.equals(save(load(boltType, world, saved))));
		}
	}
}
