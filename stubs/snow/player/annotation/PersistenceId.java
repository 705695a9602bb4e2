// A stand-in for SnowPlayer's snow.player.annotation.PersistenceId (JitPack only, not served): the id under which a
// player service keeps its state. The stand-in keeps no state, so the id is only carried.
package snow.player.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PersistenceId {
    String value();
}
