/*
 * Dagger component that depends on AppComponent but declares no injection or provision methods.
 */
package com.garverex.xsdgj.component;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface Tab3Component {
}
