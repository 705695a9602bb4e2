/*
 * Wraps a reflective Type in Gson's canonical form, together with its raw class and a cached hash.
 * Equal generic types therefore compare and hash alike.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        // A null type throws NullPointerException before canonicalization.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = $Gson$Types.getRawType(this.type);
        // The hash is computed once from the canonical type. The fields are final, so it stays
        // valid.
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares canonical types structurally rather than by identity.
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
