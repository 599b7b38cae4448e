/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package com.valtavo.tikvpn;

public final class BaseApp_ComponentTreeDeps {
}
