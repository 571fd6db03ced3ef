/*
 * Declares an empty public class with no fields or methods.
 */
package kd.ebg.aqap.banks.spdb.hk.services.util;

public class SignUtil {

}
