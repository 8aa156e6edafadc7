/*
 * Stand-in for the host's measurement and calibration data instance, which the host hands in.
 * Only the members that are called are here; getASPath is where DataModelAccess finds the path
 * that the host's data model knows for the instance.
 */
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

public interface IMcDataInstance {

	String getCustomAttribute(String name);

	String getDisplayIdentifier();

	String getASPath();
}
