package eb.tresos.a2l.xcpif.internal.model;

/* A CAN connection group of XcpOnCan; nothing reads its members, so it has none. */
public class CanConnectionGroup {
}
