/*
 * Stand-in for the host's data model access: it gives the path of an instance in the host's
 * configuration tree.
 */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;

public final class DataModelAccess {

	private DataModelAccess() {
	}

	public static String getASPath(IMcDataInstance instance) {
		return instance.getASPath();
	}
}
