// Stand-in for auto-parcel-gson's Gson factory (the library is not served on Maven Central).
// Reads and writes a class annotated @AutoParcelGson through its implementation AutoParcelGson_<Name>.
package auto.parcelgson.gson;

import auto.parcelgson.AutoParcelGson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AutoParcelGsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!raw.isAnnotationPresent(AutoParcelGson.class)) {
            return null;
        }
        String name = raw.getName();
        int dot = name.lastIndexOf('.');
        String implName = name.substring(0, dot + 1) + "AutoParcelGson_" + name.substring(dot + 1).replace('$', '_');
        try {
            return (TypeAdapter<T>) gson.getAdapter(Class.forName(implName, true, raw.getClassLoader()));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No AutoParcelGson implementation for " + name, e);
        }
    }
}
