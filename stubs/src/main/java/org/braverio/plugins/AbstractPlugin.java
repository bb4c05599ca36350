/*
 * Stand-in for the editor's plug-in API, not the editor's own code: the base class of a plug-in.
 */
package org.braverio.plugins;

public abstract class AbstractPlugin implements Plugin {
}
