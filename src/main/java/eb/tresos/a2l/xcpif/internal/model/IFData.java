package eb.tresos.a2l.xcpif.internal.model;

/* One IF_DATA block of an A2L module */
public interface IFData {
}
