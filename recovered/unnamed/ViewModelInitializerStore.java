/*
 * Collects ViewModelInitializer entries per KClass in a LinkedHashMap and turns them into a
 * ViewModelFactory in map iteration order. clear() empties the same map and then calls the clear
 * hook on each value it held. For id 0, toString reports the class name, hex hash code and current
 * key set.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Holds initializers keyed by KClass. The id picks the map ordering and the toString format.
 */
public final class ViewModelInitializerStore {
    public final byte id;
    public final LinkedHashMap initializers;

    public ViewModelInitializerStore(byte id) {
        this.id = id;
        switch (id) {
            case 1:
                this.initializers = new LinkedHashMap();
                return;
            case 2:
                // access-ordered map
                this.initializers = new LinkedHashMap<>(0, 0.75f, true);
                return;
            default:
                this.initializers = new LinkedHashMap();
                return;
        }
    }

    /**
     * initializer.getClass() rejects a null initializer with NullPointerException before the map
     * changes. A repeated class key is reported through Errors.fail with the class name instead of
     * replacing the existing entry.
     */
    public void addInitializer(KClass clazz, UnaryFunction initializer) {
        initializer.getClass();
        LinkedHashMap linkedHashMap = this.initializers;
        if (!linkedHashMap.containsKey(clazz)) {
            linkedHashMap.put(clazz, new ViewModelInitializer(clazz, initializer));
        } else {
            Errors.fail(StringConcat.concat("A `initializer` with the same `clazz` has already been added: ", clazz.getName(), "."));
        }
    }

    public ViewModelFactory toInitializers() {
        Collection values = this.initializers.values();
        values.getClass();
        // The array follows map iteration order: insertion order for ids 0 and 1, and access order
        // for id 2.
        ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
        return new ViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }

    public void clear() {
        LinkedHashMap linkedHashMap = this.initializers;
        Map map = MapUtils.toMap(linkedHashMap);
        // The store is already empty when each value's clear hook runs, so any code those hooks
        // reach sees no entries.
        linkedHashMap.clear();
        for (ViewModel viewModel : (Collection<ViewModel>) map.values()) {
            viewModel.clear$lifecycle_viewmodel();
        }
    }

    @Override
    public String toString() {
        switch (this.id) {
            case 0:
                String simpleName = ClassReference.of(ViewModelInitializerStore.class).getSimpleName();
                // Falls back to the fixed name when the class reference yields no simple name.
                if (simpleName == null) {
                    simpleName = "ViewModelStore";
                }
                int hashCode = hashCode();
                Checks.checkRadix(16);
                // The hash is printed in base 16, so a hash of 255 appears as "ff", giving output
                // shaped like Name@ff(keys=[...]).
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                Set set = CollectionUtils.toSet((Iterable) this.initializers.keySet());
                StringBuilder builder = new StringBuilder(simpleName).append("@");
                return builder.append(hex).append("(keys=" + ((Object) set) + ")").toString();
            // Ids 1 and 2 use Object's default class-name and hash format.
            default:
                return super.toString();
        }
    }
}
