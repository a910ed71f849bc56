package pitcher.io.com.pitcher.injection.module

import dagger.Module

/**
 * The network graph (OkHttp client, Retrofit, ApiService); its providers are the factories in
 * di/module that receive this module.
 */
@Module
class NetworkModule
