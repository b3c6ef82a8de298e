package json;

import com.google.gson.JsonElement;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A JSON primitive value holding a {@link Boolean}, a {@link Number} or a {@link String}.
 * A {@link Character} is stored as a {@link String}.
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * Only BigInteger, Long, Integer, Short and Byte count as integral. Float, Double, BigDecimal
   * and any other Number do not, and neither do strings, even numeric ones.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  /**
   * Always a Boolean, a Number or a String, because every constructor rejects null.
   */
  public final Serializable value;

  /**
   * Create a primitive using the specified Boolean value.
   *
   * @param b the Boolean value of the primitive
   */
  public JsonPrimitive(Boolean b) {
    value = Objects.requireNonNull(b);
  }

  /**
   * Create a primitive using the specified Number value.
   *
   * @param number the Number value of the primitive
   */
  public JsonPrimitive(Number number) {
    value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive using the specified String value.
   *
   * @param string the String value of the primitive
   */
  public JsonPrimitive(String string) {
    value = Objects.requireNonNull(string);
  }

  /**
   * Create a primitive using the specified Character value.
   *
   * @param c the Character value of the primitive
   */
  public JsonPrimitive(Character c) {
    // A null c throws NullPointerException here, as the other constructors do.
    value = c.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by long value, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Other numbers compare as doubles, so Float 0.5f equals Double 0.5.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // Two NaN values count as equal.
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings and booleans use plain equals, so the string "1" never equals the number 1.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // This folds the 64-bit value the same way Long.hashCode does. For example, 5 gives 5, and
    // 2^32 + 1 gives 1.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /**
   * Returns this element as a boolean value. A non-boolean value is converted to a string and
   * coerced using {@link Boolean#parseBoolean(String)}.
   *
   * @return get this element as a primitive boolean value.
   */
  @Override
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      // Any other value goes through parseBoolean, so "TRUE" gives true while "yes" and the number
      // 1 give false.
      return (Boolean) value;
    }
    // Check to see if the value as a String is "true" in any case.
    return Boolean.parseBoolean(getAsString());
  }

  @Override
  public int getAsInt() {
    // Numbers truncate, so 2.9 gives 2. A string such as "2.5", or a boolean, makes
    // Integer.parseInt throw NumberFormatException.
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  /**
   * Returns this element as a string value. A number is converted using its {@code toString()}
   * method.
   *
   * @return get this element as a string value.
   */
  @Override
  public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

  /**
   * Returns this element as a {@link Number}. A string is wrapped in a {@link LazilyParsedNumber},
   * which parses the string when any of its methods are called (which can lead to a {@code
   * NumberFormatException}).
   *
   * @return get this element as a number.
   * @throws UnsupportedOperationException if this primitive is neither a number nor a string.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      // The string is not parsed yet, so a non-numeric string fails only when the result is used.
      return new LazilyParsedNumber((String) value);
    } else {
      // Booleans are the only values that reach this branch.
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
  }

  /** Primitives are immutable, so the copy is this same instance. */
  @Override
  public JsonPrimitive deepCopy() {
    return this;
  }
}
