package eb.tresos.a2l.xcpif.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAQ part of the XCP IF_DATA. It starts with empty data, flash programming and lists, so a
 * Daq that was not filled is still written, without its Daq and Pgm blocks.
 */
public class Daq {

	private DaqData daqData = new DaqData();
	private FlashProg flashProg = new FlashProg();
	private List<DaqList> daqLists = new ArrayList<DaqList>();
	/**
	 * The lists keep insertion order, and their getters return the live lists, not copies.
	 */
	private List<Event> events = new ArrayList<Event>();

	public DaqData getDaqData() {
		return daqData;
	}

	/**
	 * This replaces the empty default, so a null passed here leaves the Daq without data.
	 */
	public void setDaqData(DaqData daqData) {
		this.daqData = daqData;
	}

	public FlashProg getFlashProg() {
		return flashProg;
	}

	public void setFlashProg(FlashProg flashProg) {
		this.flashProg = flashProg;
	}

	public List<DaqList> getDaqLists() {
		return daqLists;
	}

	public void addDaqList(DaqList daqList) {
		this.daqLists.add(daqList);
	}

	public List<Event> getEvents() {
		return events;
	}

	public void addEvents(Event event) {
		this.events.add(event);
	}
}
