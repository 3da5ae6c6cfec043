/*
 * Finds mod elements by scanning the mod file for classes tagged with ModElement.Tag. It
 * instantiates each one whose direct superclass is ModElement, sorts them by sortid, and lets each
 * fill the shared items and entities supplier lists that TelveRiaMod reads at registration.
 */
package net.telveria;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class TelveRiaModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public TelveRiaModElements() {
		// An exception on any class ends the whole scan, but the elements found before it are
		// still sorted and initialized below.
		try {
			ModFileScanData scanData = ModList.get().getModFileById("among_us_crewmates").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass this test. Class.forName also runs static
					// initializers, so a subclass's static fields are set before its constructor
					// is called.
					if (clazz.getSuperclass() == TelveRiaModElements.ModElement.class)
						elements.add((TelveRiaModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(TelveRiaModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TelveRiaModElements elements;
		protected final int sortid;

		public ModElement(TelveRiaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid. For example, ids 1 and 5 give -4, so id 1 comes first.
			return this.sortid - other.sortid;
		}
	}
}
