package com.calvotro.freaksstoreapp.util
