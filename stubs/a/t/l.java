// Stand-in for NetworkType.
package a.t;

public enum l {
    NOT_REQUIRED,
    CONNECTED
}
