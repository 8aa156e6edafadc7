package eb.tresos.a2l.internal.model.impl;

import eb.tresos.a2l.xcpif.internal.model.IFData;

import java.util.ArrayList;
import java.util.List;

/**
 * An A2L module: its name, long identifier and IF_DATA blocks. projContainValidDataModel tells
 * that the module goes into a project that is written already, so no PROJECT and MODULE wrapper is
 * written around it.
 */
public class A2LModule {

	private final String name;
	private final String longIdentifier;
	/**
	 * False by default, so PROJECT and MODULE wrappers are written unless this is set.
	 */
	private boolean projContainValidDataModel;
	/**
	 * Blocks keep the order they were added in; getIFDatas hands out the live list, not a copy.
	 */
	private List<IFData> iFDatas = new ArrayList<IFData>();

	public A2LModule(String name, String longIdentifier) {
		this.name = name;
		this.longIdentifier = longIdentifier;
	}

	public String getName() {
		return name;
	}

	public String getLongIdentifier() {
		return longIdentifier;
	}

	public boolean isProjContainValidDataModel() {
		return projContainValidDataModel;
	}

	public void setProjContainValidDataModel(boolean projContainValidDataModel) {
		this.projContainValidDataModel = projContainValidDataModel;
	}

	public List<IFData> getIFDatas() {
		return iFDatas;
	}

	public void addIFData(IFData iFData) {
		this.iFDatas.add(iFData);
	}
}
