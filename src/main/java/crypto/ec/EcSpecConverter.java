/*
 * Converts a JDK ECParameterSpec into EcParameters in one of three forms: a named-curve object
 * identifier, an explicit null value, or full explicit domain parameters. A NamedCurveSpec takes
 * the first form and a null spec the second. Any other spec is rebuilt from its curve, generator,
 * order, cofactor and seed.
 */
package crypto.ec;

import asn.NullValue;
import asn.ObjectId;

import curves.CurveConversion;
import curves.CurveLookup;

import ecmath.EcCurve;

import ecparams.EcDomainParameters;
import ecparams.EcParameters;
import ecparams.EncodedPoint;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;

import namedcurve.NamedCurveSpec;

public class EcSpecConverter {

  public static EcParameters convert(ECParameterSpec spec, boolean compressed) {
    // A null spec fails this instanceof test, so it falls through to the null-value branch below.
    if (spec instanceof NamedCurveSpec) {
      NamedCurveSpec convertible = (NamedCurveSpec) spec;
      ObjectId oid = CurveLookup.oidForName(convertible.getName());
      // When the lookup knows no identifier for the name, the name string itself is passed to the
      // ObjectId constructor.
      if (oid == null) {
        oid = new ObjectId(convertible.getName());
      }
      return new EcParameters(oid);
    }
    if (spec == null) {
      return new EcParameters(NullValue.INSTANCE);
    }

    EcCurve curve = CurveConversion.convertCurve(spec.getCurve());
    EcDomainParameters domain =
        new EcDomainParameters(
            curve,
            new EncodedPoint(CurveConversion.convertPoint(curve, spec.getGenerator()), compressed),
            spec.getOrder(),
            BigInteger.valueOf(spec.getCofactor()),
            spec.getCurve().getSeed());
    return new EcParameters(domain);
  }
}
