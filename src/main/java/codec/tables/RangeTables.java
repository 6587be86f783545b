/*
 * Holds an unsigned byte range and four short-array tables, and compares and hashes them by
 * content. The constructor reads min and max as unsigned bytes, stores their difference in range,
 * and keeps the array references as passed. equals and hashCode check the same seven fields in the
 * same order, handing the arrays to the ArrayEquality and ArrayHashing helpers.
 */
package codec.tables;

import equality.ArrayEquality;

import hashing.ArrayHashing;

public class RangeTables {

  public int minValue;
  public int maxValue;
  public int range;
  public short[][][] tables1;
  public short[][][] tables2;
  public short[][] matrix;
  public short[] vector;

  public RangeTables(
      byte min,
      byte max,
      short[][][] tables1,
      short[][][] tables2,
      short[][] matrix,
      short[] vector) {
    // Masking with 0xff reads the byte as unsigned, so (byte) -16 is stored as 240 and the values
    // span 0 to 255.
    this.minValue = min & 0xff;
    this.maxValue = max & 0xff;
    // Nothing orders min and max, so range is negative when max is below min: min 200 and max 10
    // give -190.
    this.range = this.maxValue - this.minValue;
    this.tables1 = tables1;
    this.tables2 = tables2;
    this.matrix = matrix;
    this.vector = vector;
  }

  public short[][][] getTables1() {
    return this.tables1;
  }

  public short[][][] getTables2() {
    return this.tables2;
  }

  public short[] getVector() {
    return this.vector;
  }

  public short[][] getMatrix() {
    return this.matrix;
  }

  public int getRange() {
    return this.range;
  }

  public int getMinValue() {
    return this.minValue;
  }

  public int getMaxValue() {
    return this.maxValue;
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object o) {
    // Subclasses of RangeTables pass this check, so a subclass instance can equal a plain one.
    if (o == null || !(o instanceof RangeTables)) {
      return false;
    }
    RangeTables other = (RangeTables) o;
    // The scalar fields are compared first, so a mismatch there skips the array walks.
    if (this.minValue != other.getMinValue()) {
      return false;
    }
    if (this.maxValue != other.getMaxValue()) {
      return false;
    }
    if (this.range != other.getRange()) {
      return false;
    }
    if (!ArrayEquality.cubeEquals(tables1, other.getTables1())) {
      return false;
    }
    if (!ArrayEquality.cubeEquals(tables2, other.getTables2())) {
      return false;
    }
    if (!ArrayEquality.matrixEquals(matrix, other.getMatrix())) {
      return false;
    }
    if (!ArrayEquality.vectorEquals(vector, other.getVector())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 37, and int overflow wraps silently.
    int result = minValue;
    result = 37 * result + maxValue;
    result = 37 * result + range;
    result = 37 * result + ArrayHashing.cubeHashCode(tables1);
    result = 37 * result + ArrayHashing.cubeHashCode(tables2);
    result = 37 * result + ArrayHashing.matrixHashCode(matrix);
    result = 37 * result + ArrayHashing.vectorHashCode(vector);
    return result;
  }
}
