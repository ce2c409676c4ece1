// Stand-in for the Fabric SDK: the base type of the kits Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
