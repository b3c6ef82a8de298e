// Stand-in for auto-parcel-gson's annotation (the library is not served on Maven Central).
// Marks an abstract value class whose implementation is the class AutoParcelGson_<Name> beside it.
package auto.parcelgson;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoParcelGson {
}
